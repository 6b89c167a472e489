/* Stand-in for the Baidu TTS SDK (com.baidu.tts.client), written for this app: a plain stand-in,
 * no speech engine; the error type of SpeechSynthesizerListener.onError (no engine reports one). */
package com.baidu.tts.client;

public class SpeechError {
}
