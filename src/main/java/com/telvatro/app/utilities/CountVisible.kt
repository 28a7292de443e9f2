package com.telvatro.app.utilities

/** Held by the home screen for its listener counter; it has no members yet. */
class CountVisible
