package com.telvatro.app.promotional

/** The panel's promotions wrapper (getPromotionalDataApi/{id}); no screen reads its fields. */
class PromotionalResponse
