/*
 * Implements SessionCallback with an empty class body, declaring no members.
 */
package app.module.component;

import app.lazy.lifecycle.SessionCallback;

public final class SessionCallbackImpl implements SessionCallback {
}
