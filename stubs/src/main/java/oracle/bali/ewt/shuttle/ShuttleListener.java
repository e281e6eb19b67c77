// Stand-in for the host IDE's ShuttleListener (oracle.bali.ewt.shuttle), as the project's code uses it.
package oracle.bali.ewt.shuttle;

public interface ShuttleListener
{
}
