// Stand-in for bd (outside ad SDK, not available here): the SDK's unit of work, under its short name.
package com.kwad.sdk.utils;

public abstract class bd extends Task {
}
