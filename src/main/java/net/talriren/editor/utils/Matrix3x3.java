/*
 * Keeps a 3x3 float matrix as nine row-major values, with copying accessors and an inverse that
 * handles only scale-and-translate matrices.
 */
package net.talriren.editor.utils;

public class Matrix3x3 {
	
	
	private float [] values = new float[9];
	
	public Matrix3x3(){
		
	}
	
	public Matrix3x3(float[] values){
		this();
		setValues(values);
	}
	
	/**
	 * Copies values.length entries: a shorter array leaves the rest as they were, and a longer one
	 * throws.
	 */
	public void setValues(float[] values){
		int L = values.length;
		for (int i = 0; i < L; i++) {
			this.values[i] = values[i];
		}
	}
	
	
	public float[] getValues(){
		float[] values = new float[9];
		System.arraycopy(this.values, 0, values, 0, 9);
		return values;
		
	}
	
	
	
	public Matrix3x3 copy(){
		return new Matrix3x3(getValues());
	}
	
	
	public Matrix3x3 inverse(){
		
		float[]  inverseValues = copy().getValues();
		
		float a = inverseValues[0];
		float e = inverseValues[4];
		
		// Example: scale 2 with translation 10 gives scale 0.5 and translation -5; a zero scale
		// gives infinity.
		inverseValues[0] = 1.0f/a;
		inverseValues[1] = 0.0f;
		inverseValues[2] = -1.0f*this.values[2]/a;
		
		inverseValues[3] = 0.0f;
		inverseValues[4] = 1.0f/e;
		inverseValues[5] = -1.0f*this.values[5]/e;
		
		inverseValues[6] = 0.0f;
		inverseValues[7] = 0.0f;
		inverseValues[8] = 1.0f;
		
		return new Matrix3x3(inverseValues);
	}
}
