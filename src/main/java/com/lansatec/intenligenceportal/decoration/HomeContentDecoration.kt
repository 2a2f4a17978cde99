package com.lansatec.intenligenceportal.decoration

/** The hairline gaps of [HomeAreaDecoration] for the four-column content grid of the business services block. */
class HomeContentDecoration(space: Int) : HomeAreaDecoration(space, 4)
