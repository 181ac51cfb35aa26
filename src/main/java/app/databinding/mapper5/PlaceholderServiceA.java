/*
 * Marker implementation of SessionCallback that declares no members of its own.
 */
package app.databinding.mapper5;

import app.lazy.lifecycle.SessionCallback;

public final class PlaceholderServiceA implements SessionCallback {
}
