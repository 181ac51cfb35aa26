package app.lifecycle.dispatch;

/** The view helpers of app.toast under the names the ad loaders use. */
public class ViewUtils extends app.toast.AdRemover {

    protected ViewUtils() {
    }

    public static class AdRemover extends app.toast.AdRemover {
        protected AdRemover() {
        }
    }

    public static class DensityUtils extends app.toast.DensityUtils {
        protected DensityUtils() {
        }
    }
}
