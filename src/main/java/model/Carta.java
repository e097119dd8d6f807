package model;

import java.io.Serializable;

public class Carta implements Serializable {
	private static final long serialVersionUID = 1L;
	
	//numero da carta: "02", "03", "05", "07", "11" ou os curingas "++" e "--"
	protected String numeroCarta;
	//tipo da carta: "nor", "bli", "res", "rec", "cor" (baralho normal); "des", "blo", "cor" (baralho de acao)
	protected String tipo;
	
	public Carta (String numeroCarta, String tipo){
		this.numeroCarta = numeroCarta;
		this.tipo = tipo;
	}
	
	public String getNumeroCarta(){
		return numeroCarta;
	}
	
	public String getTipo(){
		return tipo;
	}
	
	//0 BARALHO DE ACAO, 1 BARALHO NORMAL
	public int getTipoBaralho(){
		if(tipo.equals("des") || tipo.equals("blo") || numeroCarta.equals("--")){
			return 0;
		}
		else return 1;
	}
	
	//nome da imagem da carta em /img/, sem o ".png"
	public String getCartaImg(){
		return numeroCarta + tipo;
	}
}
