/*
 * Part of the bank server stand-in (stubs/server): one server function, registered by name.
 */
package bankserver;

/** Runs one named function on the server's state and gives the reply. */
@FunctionalInterface
public interface Handler {
    Reply handle(Request request, BankState state) throws Exception;
}
