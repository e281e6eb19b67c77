// Stand-in for the host IDE's Swing closure: runs its body on the event thread, waiting for it, and hands on what it threw.
package oracle.javatools.util;

import java.awt.EventQueue;

public abstract class SwingClosure
{
  private final boolean _wait;

  public SwingClosure()
  {
    this(true);
  }

  /** wait: whether run waits for the body to finish. */
  public SwingClosure(boolean wait)
  {
    _wait = wait;
  }

  protected abstract void runImpl() throws Exception;

  public void run() throws ClosureException
  {
    final Throwable[] thrown = new Throwable[1];
    Runnable body = () -> {
      try
      {
        runImpl();
      }
      catch (Throwable t)
      {
        thrown[0] = t;
      }
    };
    if (EventQueue.isDispatchThread())
    {
      body.run();
    }
    else if (_wait)
    {
      try
      {
        EventQueue.invokeAndWait(body);
      }
      catch (Exception e)
      {
        throw new ClosureException(e);
      }
    }
    else
    {
      EventQueue.invokeLater(body);
    }
    if (thrown[0] != null)
    {
      throw new ClosureException(thrown[0]);
    }
  }
}
