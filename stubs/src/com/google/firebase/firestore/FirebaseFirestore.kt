// Stand-in for Cloud Firestore (a server-backed store, not served here): an in-memory store of
// documents with snapshot listeners and transactions, holding only the members the app calls.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {

    internal val documents = HashMap<String, MutableMap<String, Any>>()
    internal val listeners = HashMap<String, MutableList<EventListener<DocumentSnapshot>>>()

    fun collection(path: String) = CollectionReference(this, path)

    /**
     * Runs the function at once under the store's lock and returns its result, whereas Firestore's
     * runTransaction returns a Task that completes later.
     */
    fun <T> runTransaction(function: Transaction.Function<T>): T = synchronized(this) {
        function.apply(Transaction(this))
    }

    internal fun write(path: String, data: MutableMap<String, Any>) {
        documents[path] = data
        listeners[path]?.toList()?.forEach { it.onEvent(DocumentSnapshot(data), null) }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

class CollectionReference internal constructor(private val store: FirebaseFirestore, private val path: String) {
    fun document(id: String) = DocumentReference(store, "$path/$id")
}

class DocumentReference internal constructor(internal val store: FirebaseFirestore, internal val path: String) {
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        synchronized(store) { store.listeners.getOrPut(path) { mutableListOf() }.add(listener) }
        listener.onEvent(DocumentSnapshot(store.documents[path]), null)
        return ListenerRegistration { synchronized(store) { store.listeners[path]?.remove(listener) } }
    }
}

class DocumentSnapshot internal constructor(private val data: Map<String, Any>?) {
    fun getLong(field: String): Long? = (data?.get(field) as? Number)?.toLong()
}

class Transaction internal constructor(private val store: FirebaseFirestore) {
    fun get(ref: DocumentReference) = DocumentSnapshot(store.documents[ref.path])

    fun set(ref: DocumentReference, data: Map<String, Any>) = apply { store.write(ref.path, HashMap(data)) }

    /**
     * An update here creates a missing document, while Firestore fails an update of a document
     * that does not exist.
     */
    fun update(ref: DocumentReference, field: String, value: Any) = apply {
        store.write(ref.path, HashMap(store.documents[ref.path] ?: emptyMap()).apply { put(field, value) })
    }

    fun interface Function<T> {
        fun apply(transaction: Transaction): T
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)
