/*
 * Unchecked exception raised when view injection fails; each of its four constructors passes its
 * message and cause unchanged to RuntimeException, so callers need no throws clause.
 */
package com.bravero.ymsdk.utility.inject;

@SuppressWarnings("serial")
public class InjectException extends RuntimeException {

    public InjectException() {
        super();
    }

    public InjectException(String detailMessage) {
        super(detailMessage);
    }

    public InjectException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public InjectException(Throwable throwable) {
        super(throwable);
    }
}
