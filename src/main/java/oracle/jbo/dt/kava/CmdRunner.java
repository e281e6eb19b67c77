/*
 * Runs an external command and copies its output and error streams to standard output on
 * background threads. It returns the process exit code once the process finishes.
 */
package oracle.jbo.dt.kava;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CmdRunner {


    /**
     * A null environment makes the child inherit this process's environment; dir sets its working
     * directory.
     */
    public int runCommand(String[] cmd, File dir) throws Exception {  
        Process p = Runtime.getRuntime().exec(cmd,null,dir);
        return startAndWaitFor(p);
    }


    /**
     * Runtime.exec splits this single string on whitespace, so an argument that contains spaces
     * cannot be passed this way.
     */
    public int runCommand(String cmd) throws Exception {  
 
        Process p = Runtime.getRuntime().exec(cmd);

        return startAndWaitFor(p);
    }
 
    // Copies a process stream to standard output
     class ProcessStreamReader extends Thread {
                                                                                                                                        
        BufferedReader reader;
        String name;
        ProcessStreamReader(InputStream is, String name) {
            reader = new BufferedReader(new InputStreamReader(is));
            this.name = name;
        }
                                                                                                                                        
        @Override
        public  void run() {
                                                                                                                                        
            String line;
            try {
                // Lines from both streams, including the error stream, go to System.out. An
                // IOException while reading just ends the loop.
                while (( line = reader.readLine()) != null){
                   System.out.println(line);
                }
            } catch (IOException ex) {
          
            }
        }
    }

    /**
     * Each stream is drained on its own thread, so the child cannot block on a full pipe while
     * waitFor blocks here. The readers are not joined, so output may still print after the exit
     * code returns. An interrupt while waiting returns -1.
     */
    private int startAndWaitFor(Process p) {
                                                                                                                                        
        try {
            new ProcessStreamReader(p.getInputStream(), "OUTPUT").start();
            new ProcessStreamReader(p.getErrorStream(),"ERROR").start();
            return p.waitFor();
        } catch (InterruptedException ex){
            return -1;
        }
                                                                                                                                        
    }
                                                                                                                                        

}
