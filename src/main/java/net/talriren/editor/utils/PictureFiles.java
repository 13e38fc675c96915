package net.talriren.editor.utils;

import android.os.Environment;

import java.io.File;
import java.util.Random;

/**
 * Utility class that handles directory on SD card.
 *
 */
public class PictureFiles {
	private static int nextRandomNumber(){
		// The bound is exclusive, so suffixes range from 0 to 99998.
		Random rd = new Random();
		return rd.nextInt(99999);
	}
	
	/**
	 * Returns the directory which the photos are retrieved.
	 * @return {@link File}
	 */
	public static File getPictureDirectory(String directoryName) {
		File myPicDir = null;
	      //Get the Public Picture Directory
		File defaultPicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
	    	//Some devices don't return the default Picture Directory
	          if (defaultPicDir == null){
	        	  //Use the SDCard directory instead
	            myPicDir = Environment.getExternalStorageDirectory();
	          }
	          else{
	        	 //Create our own app directory inside the picture directory
	             myPicDir = new File(defaultPicDir, directoryName);
	             if (!myPicDir.isDirectory()){
	            	 //Clean if directory exists as file
	                 if (myPicDir.isFile()){
	                	 myPicDir.delete();
	                 }
	                 //Create the directory
	                 boolean create = myPicDir.mkdirs();
	                 // If the folder cannot be made, files go to the root of external storage.
	                 if (!create){
	                	 //Use the SDCard directory instead
	                	 myPicDir = Environment.getExternalStorageDirectory();
	                }
	            }
	        }
		// This can be the named folder inside Pictures or the root of external storage, depending
		// on which step succeeded.
		return myPicDir;
	}
	
	/**		
    * Creating a new File
    * @param extension - This parameter will identify if it is .jpg (JPEG file) or .png (PNG file)
    * @return File - The File to save the photos
   */
  public static File createPictureFile(String directoryName,String newPictureName,String extension){
    //Get the Photo Directory
     File myDir = getPictureDirectory(directoryName); 
     //This section is just to create a new file
     if(myDir!=null && myDir.exists()) {
    	 // The plain name is used only in an empty folder. Otherwise a random suffix is added,
    	 // drawn again while it names a file already there.
    	 if(myDir.listFiles().length == 0)
    		 return new File(myDir,newPictureName+"."+extension);
    	 File file = new File(myDir,newPictureName+"_"+nextRandomNumber()+"."+extension);
    	 return file.exists() ? createPictureFile(directoryName, newPictureName, extension) : file;
     }
     else    
    	 return null;
  } 
}
