/*
 * Declares an androidx FileProvider subclass that adds no behaviour of its own.
 */
package com.lanraro;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
