package model;

import java.io.Serializable;
import java.util.ArrayList;

public class Jogador implements Serializable {
	private static final long serialVersionUID = 1L;
	
	protected String nome;
	protected int pontos = 0;
	//criterio de desempate: o maior numero de pontos feito com um unico conjunto
	protected int criterioDesenpate = 0;
	
	protected ArrayList<Carta> mao = new ArrayList<Carta>(6);
	
	//jogada do turno (ate 3 movimentos) e quantos movimentos foram salvos
	protected ArrayList<Movimento> jogada = new ArrayList<Movimento>(3);
	protected int movimentosRealizados = 0;
	
	protected boolean jogadaFinalizada = false;
	protected boolean vencedor = false;
	
	public void setNome(String nome){
		this.nome = nome;
	}
	
	public String getNome(){
		return nome;
	}
	
	public int getPontos(){
		return pontos;
	}
	
	public void setPontos(int pontos){
		this.pontos = pontos;
	}
	
	//soma os pontos de um conjunto completo e guarda o maior conjunto para o desempate
	public void atualizarPontos(int pontosConjunto){
		pontos += pontosConjunto;
		if(pontosConjunto > criterioDesenpate){
			criterioDesenpate = pontosConjunto;
		}
	}
	
	public int getCriterioDesenpate(){
		return criterioDesenpate;
	}
	
	public void adicionarCartaMao(Carta carta){
		mao.add(carta);
	}
	
	public Carta removerCartaMao(int indexCarta){
		return mao.remove(indexCarta);
	}
	
	public ArrayList<Carta> getCartasMao(){
		return mao;
	}
	
	//retorna null quando nao ha carta nessa posicao da mao
	public Carta getCartaMao(int indexCarta){
		if(indexCarta < mao.size()){
			return mao.get(indexCarta);
		}
		else return null;
	}
	
	public void apagarMao(){
		mao.clear();
	}
	
	public Movimento criarMovimento(Carta cartaOrigem, int donoSlot, int indexSlot){
		return new Movimento(cartaOrigem, donoSlot, indexSlot);
	}
	
	public void adicionarMovimento(Movimento movimento){
		jogada.add(movimento);
		movimentosRealizados++;
	}
	
	public int getMovimentosRealizados(){
		return movimentosRealizados;
	}
	
	//zera apenas a contagem, a jogada continua para ser enviada
	public void zerarMovimentosRealizados(){
		movimentosRealizados = 0;
	}
	
	public ArrayList<Movimento> getJogada(){
		return jogada;
	}
	
	public void setMovimentos(ArrayList<Movimento> jogada){
		this.jogada = jogada;
	}
	
	public void setJogadaFinalizada(boolean jogadaFinalizada){
		this.jogadaFinalizada = jogadaFinalizada;
	}
	
	public boolean isJogadaFinalizada(){
		return jogadaFinalizada;
	}
	
	public void setVencedor(boolean vencedor){
		this.vencedor = vencedor;
	}
	
	public boolean isVencedor(){
		return vencedor;
	}
}
