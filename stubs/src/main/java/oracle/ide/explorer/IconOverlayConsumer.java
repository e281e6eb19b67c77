// Stand-in for the host IDE's oracle.ide.explorer IconOverlayConsumer: a plain version of what the project's code uses.
package oracle.ide.explorer;

public interface IconOverlayConsumer
{
}
