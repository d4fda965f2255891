// Stand-in for the Cloud Firestore Kotlin extensions (com.google.firebase.firestore.ktx), not the real SDK.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.DocumentSnapshot

inline fun <reified T> DocumentSnapshot.toObject(): T? = toObject(T::class.java)
