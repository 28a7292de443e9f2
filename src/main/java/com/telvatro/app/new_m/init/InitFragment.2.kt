package com.telvatro.app.new_m.init

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

private var lisContador: ListenerRegistration? = null
private fun listenerContador(){
    val postRef = FirebaseFirestore.getInstance().collection("Contador").document("contador")
    // Keeps the registration so removeLis can detach the live listener on the shared "contador"
    // document.
    lisContador =  postRef.addSnapshotListener { snapshot, e ->
        if (e != null) {
            return@addSnapshotListener
        }

        if (snapshot != null) {
            val vistas: Long? = snapshot.getLong("vistas")
            var unidad = "Conectados"
            // A missing "vistas" counts as zero, so only exactly one gets the singular label.
            if ((vistas ?: 0L) == 1L){
                unidad = "Conectado"
            }
            val text = "$vistas $unidad"

        }
    }

}
private fun removeLis(){
    if (lisContador != null){
        lisContador?.remove()
    }
}

private fun setSumContador(){
    val db = FirebaseFirestore.getInstance()
    val contRef = db.collection("Contador").document("contador")
    // Reading and writing in one transaction keeps concurrent increments from other clients from
    // being lost. If the field is missing, it starts at 1.
    FirebaseFirestore.getInstance().runTransaction { transaction ->
        val snapshot = transaction.get(contRef)
        val vistas = snapshot.getLong("vistas")
        if (vistas == null) {
            val data = HashMap<String, Any>()
            data["vistas"] = 1L
            transaction.set(contRef, data)
        } else {
            transaction.update(contRef, "vistas", vistas + 1)
        }

        null
    }

}
private fun setResContador(){
    val db = FirebaseFirestore.getInstance()
    val contRef = db.collection("Contador").document("contador")
    FirebaseFirestore.getInstance().runTransaction { transaction ->
        val snapshot = transaction.get(contRef)
        val vistas = snapshot.getLong("vistas")
        // The count never drops below zero, and a missing field is left untouched.
        if (vistas == null) {

        } else  if (vistas > 0) {
            transaction.update(contRef, "vistas", vistas - 1)
        }

        null
    }
}
