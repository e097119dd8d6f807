package model;

import java.io.Serializable;

public class Movimento implements Serializable {
	private static final long serialVersionUID = 1L;
	
	protected Carta cartaOrigem;
	protected int donoSlot; // 1 slot do proprio jogador, 2 slot do adversario
	protected int indexSlot; // 0 a 4
	
	public Movimento (Carta cartaOrigem, int donoSlot, int indexSlot){
		this.cartaOrigem = cartaOrigem;
		this.donoSlot = donoSlot;
		this.indexSlot = indexSlot;
	}
	
	public Carta getCartaOrigem(){
		return cartaOrigem;
	}
	
	public int getDonoSlot(){
		return donoSlot;
	}
	
	public int getIndexSlot(){
		return indexSlot;
	}
	
	//1 movimento com carta do baralho normal, 2 movimento com carta do baralho de acao
	public int getTipoMovimento(){
		if(cartaOrigem.getTipoBaralho() == 1){
			return 1;
		}
		else return 2;
	}
}
