// Stand-in for the host IDE's Cancelable (oracle.bali.ewt.event), as the project's code uses it.
package oracle.bali.ewt.event;

public interface Cancelable
{
  void cancel();
}
