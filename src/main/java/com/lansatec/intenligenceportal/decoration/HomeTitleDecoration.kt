package com.lansatec.intenligenceportal.decoration

/** The hairline gaps of [HomeAreaDecoration] for the four-column title grid of the business services block. */
class HomeTitleDecoration(space: Int) : HomeAreaDecoration(space, 4)
