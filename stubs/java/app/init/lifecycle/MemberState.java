// Stand-in for the membership service's state (outside SDK, not available here): no membership state ever arrives, so the user stays unpaid.
package app.init.lifecycle;

/** The user's membership as the service reports it: free or premium. */
public final class MemberState {
    /** Told the membership once it is known. */
    public interface Callback {
        void onState(boolean free, boolean premium);
    }

    private String userName = "";

    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
    }

    /** No service answers here: the callback is never told, so no membership is ever known. */
    public void addCallback(Callback callback) {
    }
}
