/*
 * Subclasses androidx FileProvider without adding or overriding any behavior.
 */
package com.example.time_project.providers;

import androidx.core.content.FileProvider;

public class InstallApkProvider extends FileProvider {

}
