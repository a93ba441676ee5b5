package com.taltatra.cloudhealth.sdk.utils;

/**
 * ByteUtil 字节转换class
 */
public class ByteUtils {

	/** 从前补0 byte数据  返回4字节 */
	public static byte[] byteToArray(byte... data){
        // Always returns 4 bytes with the input right-aligned. More than 4 input bytes gives a
        // negative offset and throws ArrayIndexOutOfBoundsException.
        byte[] data2 = new byte[4];  
        int deviation = data2.length - data.length;  //从前补0
        int i = 0;  
        for (byte b : data){  
            data2[deviation + i] = b;  
            i++;  
        }
		return data2;
	}
	
	/** byte转int  单个int值 */
	public static int byteToInt(byte... data){
		return ByteUtils.bytesToInt(ByteUtils.byteToArray(data));  
	}
	
	/** byte转int 四个字节转 */
	public static int bytesToInt(byte bytes[]) {  
        // Big-endian. The & 0xff stops sign extension, e.g. {0x00,0x00,0x01,0xFF} gives 511.
        return (((int)bytes[0] & 0xff) << 24)  
            | (((int)bytes[1] & 0xff) << 16)  
            | (((int)bytes[2] & 0xff) << 8)  
            | ((int)bytes[3] & 0xff);
	}
	
    /** 字节转义   7E 7C - 7E   7E 7D - 7F 
     * 输出为转义后的帧
     */
    public static byte[] zhuanYi(byte[] array){
    	// Null or empty input is returned as is, without copying.
    	if( array == null || array.length == 0){
    		return array;
    	}
    	
    	int index1 = 0, index2 = 0;
    	byte[] result = new byte[array.length];
    	boolean[] skip = new boolean[array.length];
    	
    	// Writes into the caller's array in place. Pairs starting in the last two positions are
    	// never checked.
    	for(int i = 0 ; i < array.length - 2 ; i ++){
			if(array[i] == 0x7e && array[i+1] == 0x7d){
    			// Each matched pair shrinks the output by one byte. The second byte of every
    			// match is marked in skip, so the copy loop below drops as many bytes as were
    			// counted.
    			result = new byte[result.length - 1];
    			array[i] = 0x7f;
    			index1 = i + 1;
    			skip[i + 1] = true;
    		}
    		if(array[i] == 0x7e && array[i+1] == 0x7c){
    			result = new byte[result.length - 1];
    			array[i] = 0x7e;
    			index2 = i + 1;
    			skip[i + 1] = true;
    		}
    	}
    	
        // Byte 0 is always copied. The loop skips the second byte of each matched pair.
        result[0] = array[0];
        int ji = 1;
		for(int i = 1; i < array.length; i ++) { 
			if(i == index1 || i == index2 || skip[i]) { 
				continue; 
			}else { 
				result[ji] = array[i];
				ji ++; 
			} 
		} 
        final StringBuilder jiewei = new StringBuilder(array.length);  
        for (byte byteChar : array)  
            jiewei.append(String.format("%02X ", byteChar));  
        System.out.println("原来的数组  " + jiewei.toString());
        final StringBuilder new1 = new StringBuilder(result.length);  
        for (byte byteChar : result)  
            new1.append(String.format("%02X ", byteChar));  
        System.out.println("新数组        " + new1.toString());
		
		return result;
    }

}
