/*
 * Holds one about-page menu row: a fixed title and right-side text that can change.
 */
package com.lansatec.intenligenceportal.page.aboutus

data class AboutUsData(val title: String, var right: String? = null)
