package ad.express.loader;

public class AdBase {
}
