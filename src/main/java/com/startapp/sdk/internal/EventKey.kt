package com.startapp.sdk.internal

/** A traced event, known by its name. */
class EventKey(val name: String)
