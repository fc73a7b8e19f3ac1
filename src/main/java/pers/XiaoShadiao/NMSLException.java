/*
 * An unchecked exception whose message and cause constructors pass straight to RuntimeException.
 */
package pers.XiaoShadiao;

public class NMSLException extends RuntimeException {
    public NMSLException() {
    }

    public NMSLException(String message) {
        super(message);
    }

    public NMSLException(String message, Throwable cause) {
        super(message, cause);
    }
}
