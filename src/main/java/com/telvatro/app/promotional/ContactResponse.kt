package com.telvatro.app.promotional

/** The panel's answer to promotional-contact; no screen reads its fields. */
class ContactResponse
