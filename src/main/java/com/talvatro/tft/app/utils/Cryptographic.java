/*
 * Wraps JCE single-DES and triple-DES ciphers, plus SHA1withRSA signing and verifying, behind
 * static byte-array helpers. The generic des and tripleDes methods build the key and cipher,
 * choose CBC with an IV when mode is "CBC" and ECB otherwise, and run one doFinal. The named
 * encrypt and decrypt helpers fix those arguments. fullTripleDes and singleDesPlusFinal3Des chain
 * the helpers block by block, feeding each 8-byte output back in as the next IV, and return only
 * the last block. No state is shared between calls.
 */
package com.talvatro.tft.app.utils;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Cryptographic {
	
	/**
	 * Decrypts with triple DES in CBC mode and no padding, so in must be a multiple of 8 bytes.
	 * The key is expanded as in tripleDes.
	 */
	public static byte[] decryptionBy3DesCbcNopading(byte[] key,byte[] in,byte[] iv){
		return tripleDes(key,in,Cipher.DECRYPT_MODE,"CBC","NoPadding",iv);
	}
	
	/**
	 * Any mode other than "CBC", including null, falls back to ECB, and a null padding means
	 * NoPadding. iv is read only in CBC mode. DESKeySpec takes the first 8 bytes of key. Any
	 * failure is rethrown wrapped in a RuntimeException.
	 */
	public static final byte[] des(byte[] key, byte[] in, int opMode,String mode,String padding,byte[] iv) {
		try {
			DESKeySpec desKeySpec = new DESKeySpec(key);
			SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = factory.generateSecret(desKeySpec);
			Cipher cipher;
			if(mode!=null && mode.equals("CBC")){
				cipher = Cipher.getInstance(padding==null?"DES/CBC/NoPadding":"DES/CBC/"+padding);
				cipher.init(opMode, secretKey, new IvParameterSpec(iv));
			}
			else{
				cipher = Cipher.getInstance(padding==null?"DES/ECB/NoPadding":"DES/ECB/"+padding);
				cipher.init(opMode, secretKey);
			}
			return cipher.doFinal(in);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static byte[] encryptBy3DesCbcNopading(byte[] key,byte[] in,byte[] iv){
		return tripleDes(key,in,Cipher.ENCRYPT_MODE,"CBC","NoPadding",iv);
	}
	
	public static final byte[] encryptBy3DesEcbNopading(byte[] key,byte[] in){
		// ECB takes no IV, so null is passed.
		return tripleDes(key,in,Cipher.ENCRYPT_MODE,"ECB","NoPadding",null);
	}
	
	/**
	 * Single DES in CBC mode; with NoPadding the input length must be a multiple of 8.
	 */
	public static final byte[] encryptByDesCBCNopading(byte[] key,byte[] in,byte[] iv){
		return des(key,in,Cipher.ENCRYPT_MODE,"CBC","NoPadding",iv);
	}
	
	//全部3des加密
	public static final byte[] fullTripleDes(byte[] key,byte[] in,byte[] iv){
		try {			
			// A missing or empty IV is replaced by an 8-byte array of zeros.
			if(iv == null || iv.length == 0)
				iv = new byte[8];
				
			
			byte[] tempIn = new byte[8];
						
			// Counts the whole 8-byte blocks, and any tail bytes are not processed. For example,
			// 20 bytes give 2 blocks and bytes 16-19 are left out.
			int times = in.length>>>3;
			for(int i=0;i<times;i++){
				System.arraycopy(in, i<<3, tempIn, 0, 8);
				// Each block is encrypted on its own and its output becomes the next IV. This
				// matches CBC-encrypting the whole input in one pass and keeping the last block.
				// With fewer than 8 input bytes the IV itself is returned.
				iv = encryptBy3DesCbcNopading(key, tempIn, iv);
			}
			
			return iv;
		} catch (Exception e) {
			// Any exception, such as a null in or a key length rejected by tripleDes, is reported
			// as null.
			return null;
		}
	}
		
	/**
	 * Builds an RSA private key with hm as the hex modulus and hn as the hex private exponent,
	 * then signs in with SHA1withRSA. Any failure, including hex that cannot be parsed, returns
	 * null.
	 */
	public static final byte[] signatue(byte[] in,String hn,String hm){
		try {
			PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new RSAPrivateKeySpec(new BigInteger(hm,16),new BigInteger(hn,16)));
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initSign(privateKey);
			signature.update(in);
			return signature.sign();
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Chains single DES, keyed by the first 8 bytes of key, over every block but the last, then
	 * encrypts the last 8 bytes with triple DES under the full key. Each step's output is the IV
	 * of the next step.
	 */
	public static final byte[] singleDesPlusFinal3Des(byte[] key, byte[] in, byte[] iv){
		try {			
			if(iv == null || iv.length == 0)
				iv = new byte[8];
							
			byte[] sdesKey = new byte[8];
			// key needs at least 8 bytes, and tripleDes later also requires its length to be a
			// nonzero multiple of 8.
			System.arraycopy(key, 0, sdesKey, 0, 8);
			
			byte[] tempIn = new byte[8];
			
			// One block is held back for the final triple-DES step. For example, 24 bytes give
			// times 2: blocks 0 and 1 use single DES and block 2 uses triple DES.
			int times = (in.length>>>3) - 1;
			for(int i=0;i<times;i++){
				System.arraycopy(in, i<<3, tempIn, 0, 8);				
				iv = encryptByDesCBCNopading(sdesKey, tempIn, iv);
			}
			
			// The final 8 bytes are always taken from the end of in. For 20 bytes, times is 1,
			// block 0 covers bytes 0-7, the final step reads bytes 12-19, and bytes 8-11 are never
			// read. Input shorter than 8 bytes throws here and yields null.
			System.arraycopy(in, in.length-8, tempIn, 0, 8);
			
			return encryptBy3DesCbcNopading(key, tempIn, iv);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Expands key to the 24 bytes DESede needs. An 8-byte key K becomes K,K,K; a 16-byte key K1K2
	 * becomes K1,K2,K1; longer keys keep their first 24 bytes. Mode and padding then fall back as
	 * in des.
	 */
	public static final byte[] tripleDes(byte[] key, byte[] in, int opMode,String mode,String padding,byte[] iv) {
		try {
			// The IllegalArgumentException is caught below and rethrown inside a RuntimeException.
			if(key.length%8!=0||key.length==0) throw new IllegalArgumentException("Key and factor's length must be multiple of 8 and not equal 0! ");
			byte[] tripleKey = new byte[24];
			if(key.length==8){
				System.arraycopy(key, 0, tripleKey, 0, 8);
				System.arraycopy(key, 0, tripleKey, 8, 8);
				System.arraycopy(key, 0, tripleKey, 16, 8);
			}
			else if(key.length==16){
				System.arraycopy(key, 0, tripleKey, 0, 16);
				// Repeats the first 8 bytes in the third slot, giving the K1-K2-K1 layout.
				System.arraycopy(key, 0, tripleKey, 16, 8);
			}
			else {
				System.arraycopy(key, 0, tripleKey, 0, 24);
			}
			
			DESedeKeySpec desKeySpec = new DESedeKeySpec(tripleKey);
			
			SecretKeyFactory factory = SecretKeyFactory.getInstance("DESede");
			
			SecretKey secretKey = factory.generateSecret(desKeySpec);
			
			Cipher cipher;
			
			if(mode!=null && mode.equals("CBC")){
				cipher = Cipher.getInstance(padding==null?"DESede/CBC/NoPadding":"DESede/CBC/"+padding);
				cipher.init(opMode, secretKey, new IvParameterSpec(iv));
			}
			else{
				cipher = Cipher.getInstance(padding==null?"DESede/ECB/NoPadding":"DESede/ECB/"+padding);
				cipher.init(opMode, secretKey);
			}
			
			return cipher.doFinal(in);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Rebuilds an RSA public key from hex modulus hm and hex exponent he, then checks a
	 * SHA1withRSA signature over data. Any exception, including bad hex, yields false.
	 */
	public static final boolean verify(byte[] data,byte[] signature,String hm,String he){
		try {
			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(new BigInteger(hm, 16),new BigInteger(he, 16)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(publicKey);
			sig.update(data);
			return sig.verify(signature);
		} catch (Exception e) {
			return false;
		}
	}

}
