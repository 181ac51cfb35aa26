package i1Il1I1ili.iIi1LlllLI.iIi1LlllLI.iLLiliL1L;

/** The router service type that the callback service provider registers under. */
public interface CallbackServiceImpl {
}
