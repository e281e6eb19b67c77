package oracle.jbo.dt.objects;

/**
 * The client proxy of a view object.
 */
public interface JboViewProxy extends JboClientCallable
{
}
