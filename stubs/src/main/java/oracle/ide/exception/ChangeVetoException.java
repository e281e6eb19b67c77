// Stand-in for the host IDE's veto: a veto observer refuses a change.
package oracle.ide.exception;

public class ChangeVetoException extends Exception
{
    public ChangeVetoException()
    {
    }

    public ChangeVetoException(String message)
    {
        super(message);
    }
}
