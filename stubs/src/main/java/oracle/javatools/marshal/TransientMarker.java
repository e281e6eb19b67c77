// Stand-in for the host IDE's marshalling marker: a method that throws it is left out when an object is written.
package oracle.javatools.marshal;

public class TransientMarker extends RuntimeException
{
}
