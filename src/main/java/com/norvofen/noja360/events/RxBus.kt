/*
 * Process-wide event bus. listen(type) receives only events of that type published after
 * subscribing, because PublishSubject replays nothing.
 */
package com.norvofen.noja360.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val publisher = PublishSubject.create<Any>()


    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
