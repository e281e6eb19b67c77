package oracle.jbo.dt.jdevx;

/**
* class for update the object explorer in a different thread than
* the save thread.
*/
class JdvUpdateObjectThread implements Runnable
{
  JdvObject object;

  public JdvUpdateObjectThread(JdvObject obj)
  {
    object = obj;
  }

  public void run()
  {
    // Skips the update when the wrapped object was cleared before this ran.
    if(object.object != null)
      object.fireUpdateObjectMessage();
  }
}
