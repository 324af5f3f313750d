package com.google.firebase.ktx

/**
 * Stand-in for the Firebase entry object (not served here); its extensions hand out the services.
 */
object Firebase
