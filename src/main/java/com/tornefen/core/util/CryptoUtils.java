/*
 * Static string encryption helpers that hand a key and content to CipherUtil.
 */
package com.tornefen.core.util;

public class CryptoUtils {

    public static final String KEY="<encryption-key>";

    /** Encrypts with a key derived from {@link #KEY}. */
    public static String encrypt(String content){
       return  encrypt(EncryptHelper.hash(KEY).toLowerCase(),content);
    }
    public static String encrypt(String key,String content){
      return CipherUtil.encrypt(key, content);
    }
   public static String decrypt(String key,String content){
      return CipherUtil.decrypt(key,content);
   }

   public static String decrypt(String content){
       // This overload passes KEY unchanged, without the hash-and-lowercase step applied by the
       // one-argument encrypt.
       return decrypt(KEY,content);
   }

}
