/*
 * Reply envelope: result holds JSON text; any type except OK makes JsonProxy throw mensagem.
 */
package br.com.zaldario.agilis.json;

public class JsonOutputMessage {
    public String result;
    public String mensagem;
    public String type = "OK";
}
