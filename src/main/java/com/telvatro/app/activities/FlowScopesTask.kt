/*
 * Provides a suspending run method whose body is empty.
 */
package com.telvatro.app.activities

class FlowScopesTask() {

    suspend fun run() {
    }
}
