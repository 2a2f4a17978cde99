/*
 * BaseBean subclass whose data payload is a single Int, as returned by getUnReadMsgCount.
 */
package com.lansatec.intenligenceportal.model.api

class IntDataBean(val data : Int) : BaseBean()
