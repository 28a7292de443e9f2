package com.telvatro.app.Remote

/** An entry of the panel's geovalla list; no screen reads its fields. */
class GeovallaModel
