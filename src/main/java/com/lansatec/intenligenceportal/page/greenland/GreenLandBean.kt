/*
 * Declares an empty class with no properties, parameters or methods.
 */
package com.lansatec.intenligenceportal.page.greenland

class GreenLandBean
