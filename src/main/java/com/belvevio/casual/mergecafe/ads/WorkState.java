/*
 * Lists the lifecycle states of a unit of work.
 */
package com.belvevio.casual.mergecafe.ads;

public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;


    /**
     * Only SUCCEEDED, FAILED and CANCELLED are terminal; ENQUEUED, RUNNING and BLOCKED are not.
     */
    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
