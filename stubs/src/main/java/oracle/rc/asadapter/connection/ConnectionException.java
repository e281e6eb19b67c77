// Stand-in for the host IDE resource catalog's app server adapter: the failure of an app server connection.
package oracle.rc.asadapter.connection;

public class ConnectionException extends Exception
{
}
