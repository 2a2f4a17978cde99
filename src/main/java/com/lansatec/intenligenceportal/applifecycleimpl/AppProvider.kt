/*
 * Unchanged FileProvider subclass giving the app its own provider class.
 */
package com.lansatec.intenligenceportal.applifecycleimpl

import androidx.core.content.FileProvider

class AppProvider: FileProvider()
