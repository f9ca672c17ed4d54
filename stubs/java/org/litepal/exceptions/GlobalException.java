// Replacement for the LitePal ORM's GlobalException (org.litepal), which no registry serves.
package org.litepal.exceptions;

public class GlobalException extends RuntimeException {

    public GlobalException(String errorMessage) {
        super(errorMessage);
    }
}
