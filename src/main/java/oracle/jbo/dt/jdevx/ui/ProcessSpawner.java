package oracle.jbo.dt.jdevx.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

// Runs an external command in a separate process and collects its output.
class ProcessSpawner {

  private static final int PROCESS_WAIT_DELAY_MS     =   10;
  private static final int PROCESS_READ_DELAY_MS     =    5;
  private static final int PROCESS_OUTPUT_BUFSIZE    = 5012;

  /**
   * One read buffer serves both streams, so an instance must not be shared across threads. ob and
   * eb are never cleared, so output from repeated exec calls accumulates.
   */
  private char[] buf = new char[PROCESS_OUTPUT_BUFSIZE];
  private StringBuffer ob = new StringBuffer(buf.length);
  private StringBuffer eb = new StringBuffer(buf.length);
  private Process ps;

  // Execute External process
  public int exec(String cmd)
    throws IOException, InterruptedException {
      return displayProcessOutput(Runtime.getRuntime().exec(cmd));
    }

  // Execute External process
  public int exec(String cmd, String[] envp)
    throws IOException, InterruptedException {
      return displayProcessOutput(Runtime.getRuntime().exec(cmd, envp));
    }

  // Execute External process
  public int exec(String[] argv)
    throws IOException, InterruptedException {
      return displayProcessOutput(Runtime.getRuntime().exec(argv));
    }

  // This routine reads stdout and stderr from the running process and collects them in
  // buffers to ensure that the pipes never fill up causing the child process to block.
  //
  // When the process completes, any remaining output is collected
  // and the process' exit code is returned.
  private int displayProcessOutput(Process p)
    throws IOException, InterruptedException {
      ps = p;
      BufferedReader obr = new BufferedReader(new InputStreamReader(p.getInputStream()));
      BufferedReader ebr = new BufferedReader(new InputStreamReader(p.getErrorStream()));
      // Polls every 10 ms, and pending stdout is drained before stderr is checked. exitValue is
      // tried only when neither stream is ready; it throws IllegalThreadStateException while the
      // process is still running.
      try {
      for (;;) {
        sleep(PROCESS_WAIT_DELAY_MS);
        if (Thread.interrupted()) {
          throw new InterruptedException();
        }
        if (obr.ready()) {
          printAvailOut(obr);
        } else if (ebr.ready()) {
          printAvailErr(ebr);
        } else {
          try {
            int exitVal = p.exitValue();
            // Collect output still left in the pipes after exit before returning the code.
            printAvailOut(obr);
            printAvailErr(ebr);
            return exitVal;
          } catch (IllegalThreadStateException ex) {
            // process still running
          }
        }
      }
      } finally {
        obr.close();
        ebr.close();
        p.getOutputStream().close();
      }
    }

  // Collect any available output of stdout
  private void printAvailOut(BufferedReader obr) throws IOException {
    int ret;
    while (obr.ready() && (ret = obr.read(buf, 0, buf.length)) > 0) {
      ob.append(buf, 0, ret);
      sleep(PROCESS_READ_DELAY_MS);
    }
  }

  // Collect any available output of stderr
  private void printAvailErr(BufferedReader ebr) throws IOException {
    int ret;
    while (ebr.ready() && (ret = ebr.read(buf, 0, buf.length)) > 0) {
      eb.append(buf, 0, ret);
      sleep(PROCESS_READ_DELAY_MS);
    }
  }

  public StringBuffer getOutputBuffer() {
    return(ob);
  }

  public StringBuffer getErrorBuffer() {
    return(eb);
  }

  public Process getProcess() {
    return(ps);
  }

  // Sleep routine that keeps the interrupt status instead of throwing
  private static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
    }
  }
}
