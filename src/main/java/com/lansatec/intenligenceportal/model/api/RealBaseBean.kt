/*
 * BaseBean subclass adding no fields, used as the return type of many Service calls.
 */
package com.lansatec.intenligenceportal.model.api

class RealBaseBean : BaseBean()
