package ad.express.baidu;

/** The self-render feed cache under the name the Baidu adapter keeps it: the responses by request id. */
public class FeedAdCache extends NativeResponseCache {
}
