// Stand-in for androidx.room:room-rxjava3's EmptyResultSetException: the error a generated Single
// query gives when it finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
