/*
 * BaseBean subclass carrying a single String data payload, as returned by checkPhone.
 */
package com.lansatec.intenligenceportal.model.api

class StringDataBean(val data : String) : BaseBean()
