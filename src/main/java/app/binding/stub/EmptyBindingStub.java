/*
 * Empty SessionCallback implementation that adds no members.
 */
package app.binding.stub;

import app.lazy.lifecycle.SessionCallback;

public final class EmptyBindingStub implements SessionCallback {
}
