/*
 * Runtime-visible function annotation carrying a per-function timeout value.
 */
package com.lansatec.intenligenceportal.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DynamicTimeout(val timeout: Int)
